/*
 * Abstract list item wrapping an ItemData value, which is set at construction and read through
 * getData or the protected field.
 */
package com.selvero.millenniumhotels.recycler;

import java.util.ArrayList;

public abstract class BaseItem<E extends ItemData>
{
  protected E data;

  public BaseItem()
  {
    new ArrayList();
  }

  public BaseItem(E paramE)
  {
    new ArrayList();
    data = paramE;
  }

  public E getData()
  {
    return data;
  }
}

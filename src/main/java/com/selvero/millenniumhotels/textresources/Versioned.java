/*
 * A base class holding one immutable, comparable version value, exposed through getVersion.
 */
package com.selvero.millenniumhotels.textresources;

public abstract class Versioned<T extends Comparable<? super T>> {
  private final T version;

  public final T getVersion() {
    return this.version;
  }

  public Versioned(T version) {
    super();
    this.version = version;
  }
}

/*
 * Common accessor so callers can read neighbourhoods from a paged response.
 */
package com.selvero.millenniumhotels.kotlin.mode;

import java.util.List;

public interface NBHImpl {
   List<Neighbourhood> getNeighbourhoods();
}

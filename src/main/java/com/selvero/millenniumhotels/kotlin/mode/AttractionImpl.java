/*
 * Common accessor so callers can read attractions from either paged response type.
 */
package com.selvero.millenniumhotels.kotlin.mode;

import java.util.List;

public interface AttractionImpl {
   List<Attraction> getAttractions();
}

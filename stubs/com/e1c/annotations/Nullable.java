// Stand-in for the maker's annotations library, which no registry serves: the annotation alone.
package com.e1c.annotations;

public @interface Nullable {
}

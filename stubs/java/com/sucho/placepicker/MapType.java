// Stand-in for the placepicker library's com.sucho.placepicker.MapType (not on Maven Central):
// the kind of map the picker shows.
package com.sucho.placepicker;

public enum MapType {
    NORMAL
}

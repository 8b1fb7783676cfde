/*
 * Declares an empty enum with no constants, visible only within this package.
 */
package com.alnovia.alnovia.activities;

enum LocationRequest {
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.google.android.gms.cast;

final class CastConstants {
}

package com.google.android.gms.cast;

/**
 * Empty holder class; it declares no members.
 */
public final class CastStatusCodes {
}

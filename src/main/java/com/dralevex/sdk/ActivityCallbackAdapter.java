package com.dralevex.sdk;

/**
 * Receives the activity events a channel asks MultiSDK to pass on. Guopan overrides none of them,
 * so it has no members.
 */
public class ActivityCallbackAdapter {
}

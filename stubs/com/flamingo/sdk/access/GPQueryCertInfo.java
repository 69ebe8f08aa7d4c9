// Stand-in for the Guopan channel SDK.
package com.flamingo.sdk.access;

public class GPQueryCertInfo {
	public boolean mHasCertified;
	public int mAge;
}

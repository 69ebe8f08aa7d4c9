// Stand-in for the Guopan channel SDK.
package com.flamingo.sdk.access;

public interface IGPQueryCertInfoObsv {
	void onQueryCertInfoFinish(GPQueryCertResult result, GPQueryCertInfo info);
}

// Stand-in for com.google.android.gms.ads.RequestConfiguration (Google Mobile Ads SDK): global
// request settings. Nothing reads them here (no ad service).
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static final class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}

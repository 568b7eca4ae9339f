/*
 * Builds the parameter map a BaseRequest sends, chosen by requestType fixed at construction. Type
 * 0 returns five entries: appkey, ver, os, device, and category set to all. Every other value,
 * including 1 to 11, negative numbers and anything above 11, returns the same four entries with
 * the second app key and no category. Each call builds a new HashMap, so a caller can change the
 * returned map without affecting later calls.
 */
package melmemex;

import network.ErrorListener;
import network.ResponseListener;
import requests.BaseRequest;

import java.util.HashMap;

public final class StickerParamsRequest extends BaseRequest {
    /**
     * Used only by getParams to choose the parameter set; it is separate from the int given to the
     * super constructor.
     */
    public final int requestType;

    /**
     * The first four arguments go unchanged to BaseRequest; only the last one is kept here.
     */
    public StickerParamsRequest(int i, String str, ResponseListener responseListener, ErrorListener errorListener, int i2) {
        super(i, str, responseListener, errorListener);
        this.requestType = i2;
    }

    @Override // requests.BaseRequest
    public final HashMap getParams() {
        // Each branch returns directly, so no branch falls through to the next.
        switch (this.requestType) {
            case 0:
                // A new map on every call, so repeated getParams calls never share state.
                HashMap<String, String> map = new HashMap<>();
                map.put("appkey", "YOUR_APP_KEY");
                map.put("ver", "7.5");
                map.put("os", "android");
                map.put("device", "redmi");
                // Only type 0 sends a category key.
                map.put("category", "all");
                return map;
            // Cases 1 to 11 and default build identical maps, so changing a value for all of them
            // means editing each branch.
            case 1:
                HashMap<String, String> map2 = new HashMap<>();
                // Every type other than 0 uses this second key with its own ver, os and device
                // values.
                map2.put("appkey", "YOUR_SECONDARY_APP_KEY");
                map2.put("os", "andy");
                map2.put("ver", "9.6");
                map2.put("device", "shin");
                return map2;
            case 2:
                HashMap<String, String> map3 = new HashMap<>();
                map3.put("appkey", "YOUR_SECONDARY_APP_KEY");
                map3.put("os", "andy");
                map3.put("ver", "9.6");
                map3.put("device", "shin");
                return map3;
            case 3:
                HashMap<String, String> map4 = new HashMap<>();
                map4.put("appkey", "YOUR_SECONDARY_APP_KEY");
                map4.put("os", "andy");
                map4.put("ver", "9.6");
                map4.put("device", "shin");
                return map4;
            case 4:
                HashMap<String, String> map5 = new HashMap<>();
                map5.put("appkey", "YOUR_SECONDARY_APP_KEY");
                map5.put("os", "andy");
                map5.put("ver", "9.6");
                map5.put("device", "shin");
                return map5;
            case 5:
                HashMap<String, String> map6 = new HashMap<>();
                map6.put("appkey", "YOUR_SECONDARY_APP_KEY");
                map6.put("os", "andy");
                map6.put("ver", "9.6");
                map6.put("device", "shin");
                return map6;
            case 6:
                HashMap<String, String> map7 = new HashMap<>();
                map7.put("appkey", "YOUR_SECONDARY_APP_KEY");
                map7.put("os", "andy");
                map7.put("ver", "9.6");
                map7.put("device", "shin");
                return map7;
            case 7:
                HashMap<String, String> map8 = new HashMap<>();
                map8.put("appkey", "YOUR_SECONDARY_APP_KEY");
                map8.put("os", "andy");
                map8.put("ver", "9.6");
                map8.put("device", "shin");
                return map8;
            case 8:
                HashMap<String, String> map9 = new HashMap<>();
                map9.put("appkey", "YOUR_SECONDARY_APP_KEY");
                map9.put("os", "andy");
                map9.put("ver", "9.6");
                map9.put("device", "shin");
                return map9;
            case 9:
                HashMap<String, String> map10 = new HashMap<>();
                map10.put("appkey", "YOUR_SECONDARY_APP_KEY");
                map10.put("os", "andy");
                map10.put("ver", "9.6");
                map10.put("device", "shin");
                return map10;
            case 10:
                HashMap<String, String> map11 = new HashMap<>();
                map11.put("appkey", "YOUR_SECONDARY_APP_KEY");
                map11.put("os", "andy");
                map11.put("ver", "9.6");
                map11.put("device", "shin");
                return map11;
            case 11:
                HashMap<String, String> map12 = new HashMap<>();
                map12.put("appkey", "YOUR_SECONDARY_APP_KEY");
                map12.put("os", "andy");
                map12.put("ver", "9.6");
                map12.put("device", "shin");
                return map12;
            // Negative numbers and values above 11 land here and get the same map as cases 1 to
            // 11.
            default:
                HashMap<String, String> map13 = new HashMap<>();
                map13.put("appkey", "YOUR_SECONDARY_APP_KEY");
                map13.put("os", "andy");
                map13.put("ver", "9.6");
                map13.put("device", "shin");
                return map13;
        }
    }
}

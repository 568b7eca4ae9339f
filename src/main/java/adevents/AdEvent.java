/*
 * Wraps an ad SDK error object so that AppHelper can receive it without a typed parameter.
 */
package adevents;

/**
 * An ad event handed to AppHelper; payload is the AdError or LoadAdError it reports.
 */
public final class AdEvent {
    public final Object payload;

    public AdEvent(Object payload) {
        this.payload = payload;
    }
}

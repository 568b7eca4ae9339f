// Stand-in for an analytics SDK's connector: register subscribes a listener to the events of an
// origin (null when refused), logEvent logs an event's params.
package analytics;

import android.os.Bundle;

import processing.Processor;
import registration.Subscription;

public interface AnalyticsConnector {

    Subscription register(String origin, Processor listener);

    void logEvent(Bundle params);
}

// Stand-in for an analytics SDK's handle of a listener registration.
package registration;

public interface Subscription {
}

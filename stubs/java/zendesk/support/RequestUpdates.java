// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
package zendesk.support;

public class RequestUpdates {
    private final int totalUpdates;

    public RequestUpdates(int totalUpdates) { this.totalUpdates = totalUpdates; }

    public int totalUpdates() { return totalUpdates; }
}

// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
// Zendesk.init is never called by the app, so provider() answers null (not initialised).
package zendesk.core;

public enum Zendesk {
    INSTANCE;

    public void setIdentity(Identity identity) {}

    public ProviderStore provider() { return null; }
}

// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
package zendesk.core;

public class AnonymousIdentity implements Identity {
    private AnonymousIdentity() {}

    public static class Builder {
        public Builder withEmailIdentifier(String email) { return this; }
        public Builder withNameIdentifier(String name) { return this; }

        public Identity build() { return new AnonymousIdentity(); }
    }
}

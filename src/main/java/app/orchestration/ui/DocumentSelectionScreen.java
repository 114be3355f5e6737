/*
 * Single shared screen entry that creates a DocumentSelectionFragment for navigation, tagged with
 * a fixed request key.
 */
package app.orchestration.ui;

import androidx.fragment.app.Fragment;

import app.navigation.Screen;

import com.ixsafen.android.sdk.capture.ui.DocumentSelectionFragment;

public final class DocumentSelectionScreen implements Screen {
    public static final DocumentSelectionScreen INSTANCE = new DocumentSelectionScreen();

    private DocumentSelectionScreen() {
    }

    @Override // app.navigation.Screen
    public String getScreenKey() {
        return Screen.DefaultImpls.getScreenKey(this);
    }

    @Override // app.navigation.Screen
    public Fragment createFragment() {
        // A new fragment is made per call; only the INSTANCE object is shared.
        return DocumentSelectionFragment.Companion.createInstance("request_key_document_selection");
    }
}

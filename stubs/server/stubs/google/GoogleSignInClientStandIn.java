// Stand-in for Google's sign-in service (test and start-runner code, not part of the app): the served client library
// signs out through Play services, which can't run here; robolectric.properties names this class as the client's
// shadow.
package stubs.google;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** GoogleSignInClient with its Play services calls answered here; the rest (the sign-in Intent) is the library's. */
@Implements(GoogleSignInClient.class)
public class GoogleSignInClientStandIn {
    /** No Google account is held on this device, so signing out of Google is done at once. */
    @Implementation
    protected Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}

// Stand-in for Google's sign-in service (test and start-runner code, not part of the app): Google's account chooser
// and Play services can't run here, so this hands the app the account that the chooser would return.
package stubs.google;

import android.content.Intent;
import android.util.Base64;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The account chooser's answer for one Google account. */
public final class GoogleSignInStandIn {
    private GoogleSignInStandIn() {
    }

    /**
     * The data Intent that the sign-in screen returns (RESULT_OK) for this account: the account with an ID token whose
     * claims (an unsigned JWT) name it, which the API stand-in reads as the server reads a Google ID token.
     */
    public static Intent signInResult(String email, String name) {
        try {
            String subject = Integer.toString(Math.abs(email.hashCode()));
            JSONObject claims = new JSONObject().put("iss", "accounts.google.com").put("sub", subject)
                    .put("email", email).put("email_verified", true).put("name", name);
            String idToken = base64(new JSONObject().put("alg", "none").toString()) + "." + base64(claims.toString()) + ".";
            JSONObject account = new JSONObject().put("id", subject).put("tokenId", idToken).put("email", email)
                    .put("displayName", name).put("expirationTime", Long.toString(System.currentTimeMillis() / 1000 + 3600))
                    .put("obfuscatedIdentifier", subject).put("grantedScopes", new JSONArray().put("profile").put("email"));
            // The library's own reader of a stored account.
            GoogleSignInAccount signedIn = GoogleSignInAccount.zaa(account.toString());
            return new Intent().putExtra("googleSignInAccount", signedIn).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}

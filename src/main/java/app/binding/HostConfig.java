/*
 * Fixes the app's host selection to the RELEASE value of Host.
 */
package app.binding;

import mu.sekolah.android.util.Host;

public final class HostConfig {
    public static final Host host = mu.sekolah.android.util.Host.RELEASE;

}

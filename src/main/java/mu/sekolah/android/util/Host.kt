/*
 * Chooses per-environment settings (client ID, API and web base addresses, project ID, app secret)
 * from HostConfig.host. Each getter reads the host anew on every call, so values follow the
 * current host rather than the one at start-up. Each when has an else branch for hosts it does not
 * name.
 */
package mu.sekolah.android.util

import app.binding.HostConfig

enum class Host {
    DEVELOPMENT,
    RELEASE,
    STAGING;

    companion object {
        fun getGoogleClientId(): String {
            // STAGING is not named here, so it takes the else branch and gets the development
            // client ID.
            return when (HostConfig.host) {
                DEVELOPMENT -> "YOUR_DEV_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
                RELEASE -> "YOUR_RELEASE_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
                else -> "YOUR_DEV_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
            }
        }

        fun getApiBaseUrl(): String {
            // The system property app.api.base_url, when set, replaces the host's address.
            System.getProperty("app.api.base_url")?.let { return it }
            return when (HostConfig.host) {
                DEVELOPMENT -> "https://dev-api.academy.example/"
                RELEASE -> "https://api.academy.example/"
                STAGING -> "https://staging-api.academy.example/"
                else -> "https://dev-api.academy.example/"
            }
        }

        fun getWebBaseUrl(): String {
            // Every base ends with a slash; Constant appends page paths straight onto it.
            return when (HostConfig.host) {
                DEVELOPMENT -> "https://dev-belajar.academy.example/"
                RELEASE -> "https://www.academy.example/"
                STAGING -> "https://staging-belajar.academy.example/"
                else -> "https://www.academy.example/"
            }
        }
        fun getProjectId(): String {
            return when (HostConfig.host) {
                DEVELOPMENT -> "YOUR_DEV_PROJECT_ID"
                RELEASE -> "YOUR_RELEASE_PROJECT_ID"
                STAGING -> "YOUR_STAGING_PROJECT_ID"
                else -> "YOUR_DEV_PROJECT_ID"
            }
        }

        /**
         * The Authorization value of calls made before sign-in (guest calls).
         */
        fun defaultToken(): String = "Bearer " + getAppSecret()

        /**
         * STAGING also falls to the else branch here, so guest calls on staging carry the
         * development value through defaultToken.
         */
        fun getAppSecret(): String {
            return when (HostConfig.host) {
                DEVELOPMENT -> "YOUR_DEV_APP_SECRET"
                RELEASE -> "YOUR_RELEASE_APP_SECRET"
                else -> "YOUR_DEV_APP_SECRET"
            }
        }
    }
}

/*
 * Once the container page has loaded, feeds the view's markdown text to the page's render function
 * and handles link clicks. The first local image reference in the text is replaced by a base64
 * data URI. The text is then escaped into a single-quoted JavaScript string. The script's result
 * goes to JsResultCallback, which later reports success or failure to the view's listener.
 */
package g.a.a.b.webview;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.markdownview.MarkdownView;

public class MarkdownWebViewClient extends WebViewClient {
    public final MarkdownView view;

    public MarkdownWebViewClient(MarkdownView view) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Any other finished page triggers no render.
        if (url.equals("file:///android_asset/html/container.html")) {
            MarkdownView originalView = this.view;
            String replacedString = originalView.markdownText;
            // Only the first ![alt](target) match is used, and .* stops at a line end, so the
            // reference must sit on one line.
            Pattern pattern = Pattern.compile("!\\[(.*)\\]\\((.*)\\)");
            Matcher matcher = pattern.matcher(replacedString);
            boolean isImage = matcher.find();
            if (isImage) {
                String imageUrl = matcher.group(2);
                // A target counts as local only when it has no http or https prefix and ends in
                // png, jpg, jpeg or gif; any other target is left unchanged.
                boolean shouldBeUrl = imageUrl.startsWith("http://") || imageUrl.startsWith("https://");
                boolean isLocalImage = imageUrl.endsWith(".png") || imageUrl.endsWith(".jpg") || imageUrl.endsWith(".jpeg") || imageUrl.endsWith(".gif");
                // local images are inlined as base64 data URIs
                if (!shouldBeUrl && isLocalImage) {
                    String localImageType = "";
                    if (imageUrl.endsWith(".png")) {
                        localImageType = "data:image/png;base64,";
                    } else if (imageUrl.endsWith(".jpg") || imageUrl.endsWith(".jpeg")) {
                        localImageType = "data:image/jpg;base64,";
                    } else if (imageUrl.endsWith(".gif")) {
                        localImageType = "data:image/gif;base64,";
                    }
                    if (!localImageType.isEmpty()) {
                        File imgFile = new File(imageUrl);
                        // A missing file has length 0, which gives an empty array and a data URI
                        // that is only the prefix.
                        byte[] bytes = new byte[(int) imgFile.length()];

                        BufferedInputStream buf = null;
                        try {
                            buf = new BufferedInputStream(new FileInputStream(imgFile));
                            // Read and close failures are only logged; the array, zero where
                            // unread, is still encoded.
                            buf.read(bytes, 0, bytes.length);
                        } catch (FileNotFoundException e) {
                            Log.e(MarkdownView.TAG, "FileNotFoundException:" + e);
                        } catch (IOException e) {
                            Log.e(MarkdownView.TAG, "IOException:" + e);
                        } finally {
                            if (buf != null) {
                                try {
                                    buf.close();
                                } catch (IOException e) {
                                    Log.e(MarkdownView.TAG, "IOException:" + e);
                                }
                            }
                        }
                        String imgBase64Prefix = new StringBuilder(localImageType)
                                .append(Base64.encodeToString(bytes, Base64.NO_WRAP))
                                .toString();
                        // Every occurrence of the target is replaced, so "![logo](/sdcard/a.png)"
                        // becomes "![logo](data:image/png;base64,...)".
                        replacedString = replacedString.replace(imageUrl, imgBase64Prefix);
                    }
                }
            }
            // Backslashes are doubled first so the escapes added afterwards are not doubled again.
            // A newline reaches render as a backslash followed by n, and carriage returns are
            // dropped.
            String escapedString = replacedString.replace("\\", "\\\\").replace("\n", "\\\\n").replace("'", "\\'").replace("\r", "")
                    .replace(String.valueOf((char) 0x2028), "\\u2028").replace(String.valueOf((char) 0x2029), "\\u2029");
            // A null css or font family reaches the script as the text 'null', because
            // escapeJsString returns null unchanged and String.format prints it.
            originalView.evaluateJavascript(
                    String.format("render('%s', %b, '%s', '%s', %d)", escapedString, originalView.renderFlag,
                            escapeJsString(originalView.renderOptions.css), escapeJsString(originalView.renderOptions.fontFamily),
                            originalView.renderOptions.fontSize),
                    new JsResultCallback(originalView));
        }
    }

    /**
     * Unlike the markdown escaping, newlines become \n escapes, so JavaScript sees real newline
     * characters.
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                .replace(String.valueOf((char) 0x2028), "\\u2028").replace(String.valueOf((char) 0x2029), "\\u2029");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With openLinksExternally off, false is returned and the WebView loads the link itself.
        if (this.view.openLinksExternally) {
            try {
                if (!url.contains("http://") || !url.contains("https://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(this.view.getContext().getPackageManager()) != null) {
                        this.view.getContext().startActivity(intent);
                    } else {
                        Toast.makeText(this.view.getContext(), this.view.getContext().getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
                    }
                    // Returning true stops the WebView from loading the url, whether or not an app
                    // was found.
                    return true;
                }
            } catch (Exception e) {
                // After an exception, the toast shows and false lets the WebView load the url.
                Toast.makeText(this.view.getContext(), this.view.getContext().getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }
}

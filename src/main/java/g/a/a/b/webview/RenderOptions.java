package g.a.a.b.webview;

import okhttp3.OkHttpClient;

public class RenderOptions {
    public String css;
    public String fontFamily;
    public int fontSize;

    public RenderOptions(String css, String fontFamily) {
        // result unused; constructed only for its side effects
        new OkHttpClient();
        this.css = css;
        this.fontFamily = fontFamily;
        fontSize = 0;
    }
}

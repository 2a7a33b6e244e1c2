package g.a.a.b.webview;

import d1.x;

public class RenderOptions {
    public String css;
    public String fontFamily;
    public int fontSize;

    public RenderOptions(String css, String fontFamily) {
        // result unused; constructed only for its side effects
        new x();
        this.css = css;
        this.fontFamily = fontFamily;
        fontSize = 0;
    }
}

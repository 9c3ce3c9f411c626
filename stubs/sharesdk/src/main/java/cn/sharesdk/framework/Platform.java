// Stand-in for ShareSDK's Platform: there is no WeChat app here, so share() keeps the parameters it
// was given, readable through getLastShareParams. The app sets no PlatformActionListener, so there is
// no result to report back.
package cn.sharesdk.framework;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private ShareParams lastShareParams;

    public abstract String getName();

    public ShareParams getLastShareParams() {
        return lastShareParams;
    }

    public void share(ShareParams params) {
        lastShareParams = params;
    }

    public static class ShareParams {
        private String text;
        private String title;
        private String imagePath;
        private String imageUrl;
        private String url;
        private int shareType;

        public void setText(String text) { this.text = text; }
        public String getText() { return text; }
        public void setTitle(String title) { this.title = title; }
        public String getTitle() { return title; }
        public void setImagePath(String imagePath) { this.imagePath = imagePath; }
        public String getImagePath() { return imagePath; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public String getImageUrl() { return imageUrl; }
        public void setUrl(String url) { this.url = url; }
        public String getUrl() { return url; }
        public void setShareType(int shareType) { this.shareType = shareType; }
        public int getShareType() { return shareType; }
    }
}

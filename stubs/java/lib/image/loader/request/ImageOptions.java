// Stand-in for an image-loader library's request options (lib.image.loader.request.ImageOptions), handed on to Glide's RequestOptions.
package lib.image.loader.request;

import com.bumptech.glide.request.RequestOptions;

public class ImageOptions {

    private RequestOptions options = new RequestOptions();

    public static ImageOptions create() {
        return new ImageOptions();
    }

    public ImageOptions placeholder(int resourceId) {
        options = options.placeholder(resourceId);
        return this;
    }

    public ImageOptions override(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    public RequestOptions toRequestOptions() {
        return options;
    }
}

/*
 * Immutable pair of an image resource id and a title text that ContentAdapter displays as one list
 * row.
 */
package ahsan.khilji.maths3oxfordkeybook;

public class ContentModel {

    private int imageResource;
    private String title;

    public ContentModel(int imageResource, String title) {
        this.imageResource = imageResource;
        this.title = title;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getTitle() {
        return title;
    }
}

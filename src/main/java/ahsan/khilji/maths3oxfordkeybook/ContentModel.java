package ahsan.khilji.maths3oxfordkeybook;

/**
 * Holds a drawable resource id and a title, with no setters, which ContentAdapter reads to fill
 * one list row.
 */
public class ContentModel {

    private int imageResourc;
    private String title;

    public ContentModel(int imageResourc, String title) {
        this.imageResourc = imageResourc;
        this.title = title;
    }

    public int getImageResourc() {
        return imageResourc;
    }

    public String getTitle() {
        return title;
    }
}

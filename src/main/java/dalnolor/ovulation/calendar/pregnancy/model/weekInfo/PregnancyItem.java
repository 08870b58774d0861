package dalnolor.ovulation.calendar.pregnancy.model.weekInfo;

/**
 * One pregnancy video of a category: thumbnail name (shown under the thumbs base address), title,
 * and the video and audio names that PlayVideoActivity receives as extras "video" and "audio".
 */
public class PregnancyItem {
    private String id;
    private String cat_id;
    private String title;
    private String thumb;
    private String video;
    private String audio;
    private String description;

    public PregnancyItem(String id, String cat_id, String title, String thumb, String video, String audio, String description) {
        this.id = id;
        this.cat_id = cat_id;
        this.title = title;
        this.thumb = thumb;
        this.video = video;
        this.audio = audio;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getVideo() {
        return video;
    }

    public String getAudio() {
        return audio;
    }

    public String getDescription() {
        return description;
    }
}

package flc.ast.bean;

/**
 * One picture of the records list; with no path it is the add entry.
 */
public class PicRecordBean {
    private String filePath;
    private boolean selected;

    public PicRecordBean() {
    }

    public PicRecordBean(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

package flc.ast.bean;

/**
 * One frame of a frame list: the icon shown while it is selected, the icon shown otherwise, and the
 * frame drawn over the picture (0 for none).
 */
public class FrameBean {
    private int selectedIcon;
    private int icon;
    private int frame;

    public FrameBean(int selectedIcon, int icon, int frame) {
        this.selectedIcon = selectedIcon;
        this.icon = icon;
        this.frame = frame;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public int getIcon() {
        return icon;
    }

    public int getFrame() {
        return frame;
    }
}

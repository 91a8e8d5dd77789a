/*
 * Holds one board row (uid, title, selection flag, protection type, pattern, colour and shape) in
 * public fields with a few accessors. BoardTable copies these fields to and from the table.
 * MemoryBoardCache compares getProtectionType with LockType.NONE to decide whether a board starts
 * unlocked.
 */
package app.data.entity;

public final class BoardEntity extends d.g.a.a.h.a_2 {

    // region - [ Properties ]
    public long uid;


    public final long getUid() {
        return uid;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * String fields start as empty strings, and BoardTable writes an empty string in place of
     * null.
     */
    public String title = "";
    
    public boolean selected;
    

    public final void setTitle(String value) {
        this.title = value;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean value) {
        this.selected = value;
    }

    public final int getProtectionType() {
        return protectionType;
    }

    public final void setProtectionType(int protectionType) {
        this.protectionType = protectionType;
    }

    public int protectionType;
    

    public String patternLock = "";

    public final void setPatternLock(String patternLock) {
        this.patternLock = patternLock;
    }

    public String color = "";
    public int shape = -1;

    public final int getShape() {
        return shape;
    }
    
    
    // endregion [ Properties ]
    
}

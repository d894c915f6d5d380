/*
 * Holds the full view of one note: its text, counts, per-viewer flags, author UserEntity and a
 * list of NoteFilesBean file records. Fields are public and the accessors only read or overwrite
 * them, so nothing keeps like_num or collect_num in step with isLiked or isCollected. The nested
 * UserInfoBean is a separate two-string holder, and the userInfo field itself is typed UserEntity.
 */
package com.talmevia.maijiaxiu.model.entity;

import java.util.List;

public class NoteDetailsEntity {

    public String title;
    public String user_id;
    public String content;
    public String position_id;
    public String theme_id;
    public int like_num;
    public int collect_num;
    public String id;
    /**
     * create_time and update_time are long here, while NoteFilesBean keeps its own create_time and
     * update_time as Strings, so comparing a note's time with a file's needs conversion.
     */
    public long create_time;
    public long update_time;
    /**
     * isCollected, isLiked and isAuthorFans are ints defaulting to 0. Since no setter touches
     * another field, a like must update isLiked and like_num separately: setIsLiked(1) on a note
     * with like_num 5 leaves like_num at 5.
     */
    public int isCollected;
    public int isLiked;
    public int isAuthorFans;
    public UserEntity userInfo;
    /**
     * noteFiles starts null, and the setter keeps the caller's list reference. A note with no
     * files may therefore read back as null or as an empty list, depending on what was set, so
     * callers that iterate need a null check.
     */
    public List<NoteFilesBean> noteFiles;

    public int getCollect_num() {
        return collect_num;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public int getIsAuthorFans() {
        return isAuthorFans;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public int getLike_num() {
        return like_num;
    }

    public List<NoteFilesBean> getNoteFiles() {
        return noteFiles;
    }

    public String getPosition_id() {
        return position_id;
    }

    public String getTheme_id() {
        return theme_id;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public UserEntity getUserInfo() {
        return userInfo;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAuthorFans(int isAuthorFans) {
        this.isAuthorFans = isAuthorFans;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setNoteFiles(List<NoteFilesBean> noteFiles) {
        this.noteFiles = noteFiles;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUserInfo(UserEntity userInfo) {
        this.userInfo = userInfo;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Static nested, so a NoteFilesBean can be built without a note. Its note_id is a plain
     * String, and nothing makes it equal the id of the NoteDetailsEntity whose list holds it.
     */
    public static class NoteFilesBean {

        public String id;
        public String file_url;
        public String note_id;
        /**
         * type is an int defaulting to 0, and file_url is stored as given with no format check.
         */
        public int type;
        public String create_time;
        public String update_time;
        public String deleted;
        public String version;

        public String getCreate_time() {
            return create_time;
        }

        public String getDeleted() {
            return deleted;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getId() {
            return id;
        }

        public String getNote_id() {
            return note_id;
        }

        public int getType() {
            return type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getVersion() {
            return version;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNote_id(String note_id) {
            this.note_id = note_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Static nested and buildable on its own; the avator spelling is the same in the field and
     * both accessors.
     */
    public static class UserInfoBean {

        public String avator;
        public String nickname;

        public String getAvator() {
            return avator;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}

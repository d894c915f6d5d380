/*
 * Provides two static checks: a regular-expression test of a password string, and a scan of picked
 * media that reports whether both images and videos are present.
 */
package app.util2;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckUtils {
    public static boolean isPasswordValid(String password) {
        //验证规则：密码必须为6~30位字符，至少包含一个字母和一个数字
        String min, max;
        min = "6";
        max = "30";
        // The lookaheads require at least one digit and one ASCII letter anywhere, and the bracket
        // class limits every character to letters, digits and the listed punctuation. So "abc123"
        // matches, while "abcdef" (no digit) and "abc 123" (space) fail.
        String passwordRegex = "^(?:(?=.*\\d.*)(?=.*[A-Za-z].*))[~!@$&.,\\.#%'\\+\\*\\-:;^_`\\dA-Za-z]{"
                + min + "," + max + "}$";
        Pattern pattern = Pattern.compile(passwordRegex);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * The list must not be null; an empty list returns false.
     */
    public static boolean containsImageAndVideo(List<LocalMedia> list) {
        boolean containsVideo = false;
        boolean containsImage = false;
        for (int i = 0; i < list.size(); i++) {
            LocalMedia m = list.get(i);
            if (PictureMimeType.getMimeType(m.getMimeType()) == PictureMimeType.ofVideo()) {
                containsVideo = true;
            }
            if (PictureMimeType.getMimeType(m.getMimeType()) == PictureMimeType.ofImage()) {
                containsImage = true;
            }
        }
        return containsImage && containsVideo;
    }
}

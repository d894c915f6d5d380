// Stand-in for a cloud-storage upload SDK's result (cloud.file.sdk.upload.result.UploadResult): the outcome of one upload, code 0 when the server stored the file.
package cloud.file.sdk.upload.result;

public class UploadResult {

    private final int code;

    public UploadResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UploadResult{code=" + code + "}";
    }
}

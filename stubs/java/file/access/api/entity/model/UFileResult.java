// Stand-in for a cloud-storage upload SDK's result (file.access.api.entity.model.UFileResult): the outcome of one upload, retCode 0 when the server stored the file.
package file.access.api.entity.model;

public class UFileResult {

    private final int retCode;

    public UFileResult(int retCode) {
        this.retCode = retCode;
    }

    public int getRetCode() {
        return retCode;
    }

    @Override
    public String toString() {
        return "UFileResult{retCode=" + retCode + "}";
    }
}

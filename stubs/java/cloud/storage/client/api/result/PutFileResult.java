// Stand-in for a cloud-storage upload SDK's result (cloud.storage.client.api.result.PutFileResult): the outcome of one upload, retCode 0 when the server stored the file.
package cloud.storage.client.api.result;

public class PutFileResult {

    private final int retCode;

    public PutFileResult(int retCode) {
        this.retCode = retCode;
    }

    public int getRetCode() {
        return retCode;
    }

    @Override
    public String toString() {
        return "PutFileResult{retCode=" + retCode + "}";
    }
}

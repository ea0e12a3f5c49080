package cn.norrinix.worker_aos.http.response;

/**
 * Reply of common/upload, not wrapped in BaseResponse; the whole object is handed to the page's fileUploaded.
 */
public class CommonUploadResponse {
    private int code;
    private String msg;
    private String fileName;
    private String url;

    public int getCode() {
        return code;
    }

    public String getFileName() {
        return fileName;
    }
}

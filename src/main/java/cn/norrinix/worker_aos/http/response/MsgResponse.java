/*
 * Declares total, code, msg and rows fields for a message list reply.
 */
package cn.norrinix.worker_aos.http.response;

import java.util.List;

public class MsgResponse {

    private int total;
    private int code;
    private int msg;
    private List<String> rows;
}

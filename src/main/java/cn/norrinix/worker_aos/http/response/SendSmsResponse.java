package cn.norrinix.worker_aos.http.response;

/**
 * The code itself goes out by SMS; the reply carries nothing the app reads.
 */
public class SendSmsResponse {
}

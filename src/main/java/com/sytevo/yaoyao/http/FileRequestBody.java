package com.sytevo.yaoyao.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps an upload body (a MultipartBody) and reports the bytes written so far to the listener,
 * together with the url the caller gave to tell its uploads apart (may be null).
 */
public class FileRequestBody extends RequestBody {

    private String url;
    private RequestBody requestBody;
    private FilePostProgressListener listener;

    public FileRequestBody(String url, RequestBody requestBody, FilePostProgressListener listener) {
        this.url = url;
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (listener == null) {
            requestBody.writeTo(sink);
            return;
        }
        BufferedSink countingSink = Okio.buffer(new CountingSink(sink));
        requestBody.writeTo(countingSink);
        countingSink.flush();
    }

    private final class CountingSink extends ForwardingSink {
        private long bytesWritten;
        private long contentLength = -1;

        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            if (contentLength == -1) {
                contentLength = contentLength();
            }
            bytesWritten += byteCount;
            listener.onProgress(url, bytesWritten, contentLength);
        }
    }

    public interface FilePostProgressListener {
        /**
         * @param total -1 when the length is unknown
         */
        void onProgress(String url, long written, long total);
    }
}

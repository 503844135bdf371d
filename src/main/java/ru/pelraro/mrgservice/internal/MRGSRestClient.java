/*
 * Sends a single HTTP request and keeps both its settings and its outcome as public fields on the
 * same object. Callers fill the URL, headers, form and file fields, timeouts and the optional SSL
 * factory or output sink, then call execute. execute opens the connection through openConnection,
 * sets the verb and hands it to performRequest. performRequest adds the headers, writes any body
 * through writeBody, reads the status, and reads the body only on a 200 response. It then copies
 * the response headers into responseHeaders, which callers read back after execute returns.
 */
package ru.pelraro.mrgservice.internal;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import network.NetworkStatus;
import optional.Maybe;
import ru.pelraro.mrgservice.MRGSLog;
import streams.StreamUtils;
import tuple.Tuple;

public class MRGSRestClient {

    /**
     * Each constant's toString is the exact verb string that execute passes to setRequestMethod.
     */
    public enum RequestMethod {
        GET {
            @Override
            public String toString() {
                return "GET";
            }
        },
        POST {
            @Override
            public String toString() {
                return "POST";
            }
        },
        DELETE {
            @Override
            public String toString() {
                return "DELETE";
            }
        }
    }

    /**
     * Each constant's toString is the Content-Type value that writeBody sends; MULTIPART also gets
     * the boundary appended there.
     */
    public enum POSTType {
        PLAIN {
            @Override
            public String toString() {
                return "text/plain";
            }
        },
        FORM {
            @Override
            public String toString() {
                return "application/x-www-form-urlencoded";
            }
        },
        MULTIPART {
            @Override
            public String toString() {
                return "multipart/form-data; charset=utf-8";
            }
        }
    }

    public final String url;
    public final List<Tuple<String, String>> formFields = new ArrayList<Tuple<String, String>>();
    /**
     * Set once from the clock in the constructor, so a millisecond reading of 12345 gives
     * "mrgsclient-12345".
     */
    public final String boundary;
    public final List<Tuple<String, String>> headers = new ArrayList<Tuple<String, String>>();
    /**
     * first is the form field name and second is a file system path whose bytes writeMultipartBody
     * streams into the body.
     */
    public final List<Tuple<String, String>> fileFields = new ArrayList<Tuple<String, String>>();
    public int responseCode;
    public String responseMessage;
    public boolean completed;
    public String responseBody;
    /**
     * When present, a 200 response body is copied into this stream and responseBody is left
     * unassigned.
     */
    public Maybe<OutputStream> outputProvider = (Maybe<OutputStream>) Maybe.EMPTY;
    /**
     * Appended to and never cleared, so running the same instance twice accumulates headers; it
     * becomes null after an unexpected Throwable.
     */
    public List<Tuple<String, String>> responseHeaders = new ArrayList<Tuple<String, String>>();
    /**
     * Timeouts are in milliseconds and are applied to every connection in openConnection.
     */
    public int connectTimeout = 30000;
    public int readTimeout = 35000;
    /**
     * Only consulted for https URLs.
     */
    public Maybe<SSLSocketFactory> sslFactoryProvider = (Maybe<SSLSocketFactory>) Maybe.EMPTY;

    public MRGSRestClient(String url) {
        this.boundary = "mrgsclient-" + System.currentTimeMillis();
        this.url = url;
    }

    /**
     * The three branches differ only in body type: POST writes multipart, while GET and DELETE use
     * PLAIN. Checked IOExceptions from URL parsing or setRequestMethod escape unchecked through
     * sneakyThrow.
     */
    public void execute(RequestMethod method) {
        try {
            switch (method) {
                case GET: {
                    HttpURLConnection conn = openConnection(new URL(this.url));
                    conn.setRequestMethod(method.toString());
                    performRequest(conn, POSTType.PLAIN);
                    break;
                }
                case POST: {
                    HttpURLConnection conn = openConnection(new URL(this.url));
                    conn.setRequestMethod(method.toString());
                    performRequest(conn, POSTType.MULTIPART);
                    break;
                }
                case DELETE: {
                    HttpURLConnection conn = openConnection(new URL(this.url));
                    conn.setRequestMethod(method.toString());
                    performRequest(conn, POSTType.PLAIN);
                    break;
                }
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final void writeBody(final HttpURLConnection conn, final POSTType type) {
        // With no form or file fields, no Content-Type is set and no output stream is opened. A
        // PLAIN body sets the header and opens the stream but writes nothing.
        if (formFields.size() > 0 || fileFields.size() > 0) {

            DataOutputStream out = null;
            conn.setDoOutput(true);

            String val;

            // For Multipart
            if (type == POSTType.MULTIPART) {
                // With the boundary above, this gives "multipart/form-data;
                // charset=utf-8;boundary=mrgsclient-12345".
                val = type.toString() + ";boundary=" + boundary;
            } else {
                val = type.toString();
            }

            conn.addRequestProperty("Content-Type", val);
            try {
                out = new DataOutputStream(conn.getOutputStream());
                switch (type) {
                    case PLAIN:
                        break;
                    case MULTIPART:
                        writeMultipartBody(out);
                        break;
                    case FORM:
                        writeFormBody(out);
                        break;
                }
            } catch (IOException e) {
                // Write failures are only logged, and performRequest still goes on to ask for the
                // response code.
                MRGSLog.error("Error adding POST body", e);

            } finally {
                try {
                    if (out != null) {
                        out.flush();
                        out.close();
                    }
                } catch (IOException e) {
                    MRGSLog.error(e);
                }
            }
        }
    }

    /**
     * Joins fields as name=value pairs with "&", so [(a,1),(b,2)] becomes "a=1&b=2". The values
     * are written as given with no URL encoding, and writeBytes keeps only the low byte of each
     * char.
     */
    public final void writeFormBody(DataOutputStream out) throws IOException {
        boolean first = true;
        for (Tuple<String, String> field : formFields) {
            if (!first) {
                out.writeBytes("&");
            }
            first = false;
            out.writeBytes(field.first);
            out.writeBytes("=");
            out.writeBytes(field.second);
        }
    }

    /**
     * Text parts come first and file parts after, each opened by "--boundary". The body ends with
     * the "--boundary--" delimiter.
     */
    public final void writeMultipartBody(DataOutputStream out) throws IOException {
        for (Tuple<String, String> field : formFields) {
            out.writeBytes("--" + boundary + "\r\n");
            out.writeBytes("Content-Disposition: form-data; name=\"" + field.first + "\"\r\n");
            out.writeBytes("\r\n");
            out.writeBytes(field.second + "\r\n");
        }

        for (Tuple<String, String> field : fileFields) {
            String name = field.first;
            File f = new File(field.second);
            // A missing file throws here before its part header is written, leaving the body
            // without a closing delimiter.
            FileInputStream fis = new FileInputStream(f);
            BufferedInputStream buf = new BufferedInputStream(fis);
            try {
                out.writeBytes("--" + boundary + "\r\n");
                // filename is only the last path segment, taken from File.getName.
                out.writeBytes("Content-Disposition: form-data; name=\"" + name + "\";" + " filename=\"" + f.getName() + "\"\r\n");
                out.writeBytes("Content-Type: application/octet-stream" + "\r\n");
                out.writeBytes("\r\n");
                StreamUtils.copy(buf, out);
                out.writeBytes("\r\n");
            } finally {
                // Closing the buffered stream also closes the underlying FileInputStream.
                buf.close();
            }
        }

        out.writeBytes("--" + boundary + "--" + "\r\n");
    }

    public final HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();

        // Copies the process-wide redirect setting onto this connection.
        conn.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        conn.setConnectTimeout(this.connectTimeout);
        conn.setReadTimeout(this.readTimeout);
        conn.setUseCaches(false);
        conn.setDoInput(true);

        // For https URLs the connection is cast to HttpsURLConnection and given the supplied
        // factory.
        if ("https".equals(url.getProtocol())) {
            if (this.sslFactoryProvider.isPresent()) {
                HttpsURLConnection sslConn = (HttpsURLConnection) conn;
                sslConn.setSSLSocketFactory(this.sslFactoryProvider.get());
            }
        }

        return conn;
    }

    public final void performRequest(final HttpURLConnection conn, POSTType postType) {
        MRGSLog.vp("MRGSRestClient performRequest: " + conn.getURL());
        // Headers must be added before writeBody, because opening the output stream or reading the
        // response connects, and request properties can't be set after that.
        for (Tuple<String, String> header : this.headers) {
            conn.addRequestProperty(header.first, header.second);
        }

        InputStream inp = null;
        try {
            writeBody(conn, postType);
            // Reading the response code sends the request if writeBody has not already done so.
            this.responseCode = conn.getResponseCode();
            if (this.responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            this.responseMessage = conn.getResponseMessage();
            // Only exactly 200 reads the body and sets serverReached. Any other status, 204
            // included, leaves inp null and responseBody unassigned.
            if (this.responseCode == HttpURLConnection.HTTP_OK) {
                NetworkStatus.getInstance().serverReached = true;
                inp = conn.getInputStream();
            }
            if (inp != null) {
                if (this.outputProvider.isPresent()) {
                    StreamUtils.copy(inp, this.outputProvider.get());
                } else {
                    this.responseBody = readStream(inp);
                }
            }

            // Only the first value of each header is kept. The entry with a null key, which
            // carries the status line, is skipped.
            Map<String, List<String>> headerFields = conn.getHeaderFields();
            Iterator<Map.Entry<String, List<String>>> iterator = headerFields.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<String>> en = iterator.next();
                if (en.getKey() != null) {
                    Tuple<String, String> header = new Tuple<String, String>(en.getKey(), en.getValue().get(0));
                    this.responseHeaders.add(header);
                }
            }
        } catch (SocketTimeoutException ste) {
            this.completed = true;
        } catch (IOException e) {
            this.completed = true;
        } catch (Throwable th) {
            MRGSLog.error(th.getMessage(), th);
            this.responseBody = null;
            this.responseHeaders = null;
        } finally {
            // Runs on every path, so the stream is closed and the connection released even after
            // an error.
            try {
                if (inp != null) {
                    inp.close();
                }
                conn.disconnect();
            } catch (Exception e) {
                MRGSLog.error(e.getMessage(), e);
            }
        }
    }

    /**
     * Decodes with the platform default charset and joins lines without separators, so "a\nb "
     * becomes "ab". On a read error the text read so far is logged and returned.
     */
    public static String readStream(InputStream in) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            Log.e("MRGService", e.getMessage(), e);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                Log.e("MRGService", e.getMessage(), e);
            }
        }

        return sb.toString().trim();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original exception object is thrown
        // as is. The RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}

/*
 * Receives one text message over TCP. doInBackground listens on C.CONNECTION_PORT, accepts a
 * single client, reads its stream to the end and closes the listening socket. onPostExecute then
 * hands the text to the static listener on the UI thread. Each execution serves one connection, so
 * another message needs a new task, and any exception yields null, which is not delivered.
 */
package utils;

import android.os.AsyncTask;

import com.cymetec.doteenpanch.C;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

public class FileServerAsyncTask extends AsyncTask<Void, Void, String> {

    /**
     * Static, so one listener is shared by every task instance, and setting it again replaces the
     * previous one.
     */
    public static onNewMessageListener newmsglistener;

    public FileServerAsyncTask() throws IOException {
    }

    public static void setOnNewMessageListener(onNewMessageListener newmsglistener) {
        FileServerAsyncTask.newmsglistener = newmsglistener;
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            ServerSocket mServerSocket = new ServerSocket(C.CONNECTION_PORT);
            Socket client = mServerSocket.accept();
            String jsonMsg = convertStreamToString(client.getInputStream());
            mServerSocket.close();
            return jsonMsg;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null) {
            if (newmsglistener != null) {
                newmsglistener.onNewMessage(result);
            }
        }
    }

    private String convertStreamToString(InputStream is) {
        BufferedReader r = new BufferedReader(new InputStreamReader(is));
        StringBuilder total = new StringBuilder();
        String line;
        try {
            // Reads until the client closes its side, appending '\n' after each line, so "a\r\nb"
            // becomes "a\nb\n" and an empty stream gives ""; a read failure returns the text
            // gathered so far.
            while ((line = r.readLine()) != null) {
                total.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return total.toString();
    }

}

/*
 * Fetches pending changes from a server in the background, applies them to the local database,
 * then tells the user whether it worked. The request URL is the configured server_url followed by
 * AppDAO's last update time. The JSON reply is parsed into a ResultAsync; its alterations go to
 * WordDAO first, then AppDAO processes the whole result. Any exception along the way makes the
 * task report failure.
 */
package br.org.selritec.volp.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import br.org.selritec.volp.dao.AppDAO;
import br.org.selritec.volp.dao.WordDAO;
import br.org.selritec.volp.model.ResultAsync;
import br.org.selritec.volp.resources.Resource;

import com.google.gson.Gson;

import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;

public class ServerRequestTask extends AsyncTask<Void, Void, Boolean> {

	private Resource config = new Resource("config");
	private Context context;

	public ServerRequestTask(Context context) {
		this.context = context;
	}

	@Override
	protected Boolean doInBackground(Void... params) {

		WordDAO wordDAO = new WordDAO(context);
		AppDAO appDAO = new AppDAO(context);

		HttpClient httpClient = new DefaultHttpClient();

		try {

			String URI = this.config.getProperty("server_url");
			// The last update time is concatenated directly, with no separator added here.
			URI += appDAO.getLastTimeUpdated();

			Log.v("URI ------ ", URI);

			// Define o tipo de requisicao que sera realizada...
			// Podera ser GET, POST, PUT ou DELETE
			HttpGet getRequest = new HttpGet(URI);

			// Resposta em string que a requisicao GET vai retornar
			ResponseHandler<String> responseHandler = new BasicResponseHandler();

			// Esta sera a resposta da requisicao
			String response = httpClient.execute(getRequest, responseHandler);

			// The reply body must match ResultAsync's fields; a null or malformed body ends in the
			// catch below.
			ResultAsync rs = new Gson().fromJson(response, ResultAsync.class);

			wordDAO.executeOperations(rs.getAlters());
			appDAO.executeOperations(rs);

			Log.v("SERVER_UPDATE", "update efetuado!");
		} catch (Exception e) {
			e.printStackTrace();
			// Returning false here still runs the finally block before the result reaches
			// onPostExecute.
			return false;
		} finally {
			// Runs on both success and failure, so the client's connections are released either
			// way.
			httpClient.getConnectionManager().shutdown();
		}

		return true;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		
		// The toast text is chosen from the boolean returned by doInBackground.
		Toast toast = Toast.makeText(context,
				result ? "Atualização concluída" : "Falha na atualização", Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}

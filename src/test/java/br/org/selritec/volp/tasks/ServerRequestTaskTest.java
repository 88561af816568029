package br.org.selritec.volp.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.org.selritec.volp.App;
import br.org.selritec.volp.MainActivity;
import br.org.selritec.volp.dao.AppDAO;
import br.org.selritec.volp.dao.WordDAO;
import br.org.selritec.volp.model.Word;
import br.org.selritec.volp.model.WordChanged;
import br.org.selritec.volp.resources.Resource;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerRequestTaskTest {

	private static final String ANSWER = "{\"syncDate\":\"2026-09-01T10:00:00\",\"alters\":["
			+ "{\"operation\":\"INSERT\",\"code\":100,\"description\":\"cafezal s.m.\","
			+ "\"descriptionWithoutAccents\":\"cafezal s.m.\",\"estrangeira\":0},"
			+ "{\"operation\":\"UPDATE\",\"code\":28,\"description\":\"jazz s.m.2n.\","
			+ "\"descriptionWithoutAccents\":\"jazz s.m.2n.\",\"estrangeira\":0},"
			+ "{\"operation\":\"DELETE\",\"code\":33}],"
			+ "\"about\":{\"about\":\"<p>Sobre novo</p>\"}}";

	@Test
	public void startAppliesTheServersChanges() throws Exception {
		URI url = URI.create(new Resource("config").getProperty("server_url"));
		HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		List<String> asked = new ArrayList<String>();
		server.createContext(url.getPath(), exchange -> {
			asked.add(exchange.getRequestURI().getQuery());
			byte[] body = ANSWER.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			MainActivity main = App.start();
			assertEquals("[since=2026-08-01T00:00:00]", asked.toString());
			WordDAO words = main.getDao();
			assertEquals("cafezal", words.listLike("cafez").get(0).getWord());
			Word jazz = words.listLike("jazz").get(0);
			assertEquals("s.m.2n.", jazz.getClassification());
			assertFalse(jazz.isForeign());
			assertTrue(words.listLike("software").isEmpty());
			AppDAO app = new AppDAO(main);
			assertEquals("2026-09-01T10:00:00", app.getLastTimeUpdated());
			assertEquals("<p>Sobre novo</p>", app.getAbout());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void aFailingOperationLeavesTheWholeBatchUndone() {
		List<WordChanged> alters = new Gson().fromJson("[{\"operation\":\"DELETE\",\"code\":26},"
				+ "{\"operation\":\"UPDATE\",\"description\":\"sem código\"}]",
				new TypeToken<List<WordChanged>>() {}.getType());
		WordDAO words = new WordDAO(App.context());
		words.executeOperations(alters);
		assertEquals("casa", words.listLike("casa").get(0).getWord());
	}
}

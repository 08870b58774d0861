package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import dalnolor.ovulation.calendar.pregnancy.model.Help;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.InfoPojo;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodPojo;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodSelfCareItem;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PregnancyItem;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PregnancyPojo;

/** The stand-in content server answers the app's requests with data the app's models read. */
public class ContentServerTest {
    private static final String FORM = "appkey=YOUR_APP_KEY&device=apple&os=ios&version=15";
    private ContentServer server;

    @Before
    public void start() throws IOException {
        server = new ContentServer().start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsParseIntoTheAppModels() throws IOException {
        Gson gson = new Gson();
        InfoPojo info = gson.fromJson(post("info", FORM), InfoPojo.class);
        assertFalse(info.getData().isEmpty());
        PeriodPojo period = gson.fromJson(post("period", FORM + "&category=period"), PeriodPojo.class);
        assertEquals(1, period.getStatus());
        PeriodSelfCareItem first = period.getData().get(0).getSelf_care().get(0);
        assertFalse(first.getSub_data().isEmpty());
        PregnancyPojo pregnancy = gson.fromJson(post("pregnancy", FORM + "&category=Pregnecy"), PregnancyPojo.class);
        PregnancyItem item = pregnancy.getData().get(0).getPregnecy().get(0);
        // The players take video and audio as they come: full URLs of this server.
        assertTrue(item.getVideo().startsWith(server.baseUrl()));
        assertEquals(200, ((HttpURLConnection) new URL(item.getAudio()).openConnection()).getResponseCode());
        Help faq = gson.fromJson(post("faq", FORM + "&category=all"), Help.class);
        assertFalse(faq.data.get(0).period_tracker.get(0).que.isEmpty());
    }

    @Test
    public void feedbackIsStored() throws IOException {
        post("feedback", "email=a%40b.example&package_name=p.q&summary=Nice+app");
        List<Map<String, String>> received = server.receivedFeedback();
        assertEquals(1, received.size());
        assertEquals("a@b.example", received.get(0).get("email"));
        assertEquals("Nice app", received.get(0).get("summary"));
    }

    @Test
    public void mediaNamedByTheDataIsServed() throws IOException {
        HttpURLConnection image = open("thumbs/ex_pelvic.png");
        assertEquals(200, image.getResponseCode());
        assertEquals("image/png", image.getContentType());
        HttpURLConnection audio = open("workout/ex_bridge.wav");
        assertEquals(200, audio.getResponseCode());
        assertTrue(audio.getContentLength() > 44);
        HttpURLConnection page = open("period_tracker_demo/child_pose.html");
        assertEquals(200, page.getResponseCode());
        assertEquals(404, open("thumbs/not-in-the-data.png").getResponseCode());
    }

    private HttpURLConnection open(String path) throws IOException {
        return (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
    }

    private String post(String path, String form) throws IOException {
        HttpURLConnection c = open(path);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return body.toString(StandardCharsets.UTF_8);
        }
    }
}

/*
 * Part of the stand-in server for the outside servers the app calls: the press service (JSON-RPC
 * envelopes for catalogue, categories and tickets, cover images, the issue-package download),
 * the counting hit URL, the podcast catalogue and the media files it points to. Answers come from
 * catalog.json, podcasts.json, packages/, covers/ and media/ of the data folder; tickets and hits
 * are kept in state/.
 */
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import standin.StandInServer.Fail;
import standin.StandInServer.Req;
import standin.StandInServer.Res;

import static standin.Json.bool;
import static standin.Json.list;
import static standin.Json.num;
import static standin.Json.obj;
import static standin.Json.of;
import static standin.Json.str;

final class Press {
    private final StandInServer s;

    Press(StandInServer s) {
        this.s = s;
    }

    Res handle(Req r) throws IOException {
        String last = r.seg(r.path.size() - 1);
        if (r.method.equals("POST") && r.path.size() >= 2 && List.of("catalog", "category", "ticket").contains(last)) {
            return rpc(r, last);
        }
        if (r.method.equals("GET") && r.path.size() == 3 && "cover".equals(r.seg(1))) return cover(r.seg(2));
        if (r.method.equals("GET") && r.path.size() == 3 && "download".equals(r.seg(1))) return download(r.seg(2));
        throw new Fail(Res.json(404, of("error", "not_found")));
    }

    boolean credentialsOk(String basicAuth, String pointOfSale) {
        Map<String, Object> e = obj(s.config().get("evdarix"));
        String auth = str(e, "basicAuth", ""), pos = str(e, "pointOfSale", "");
        return (auth.isEmpty() || auth.equals(basicAuth)) && (pos.isEmpty() || pos.equals(pointOfSale));
    }

    // ---------------------------------------------------------------- JSON-RPC

    private static Res rpcError(Object id, int code, String message) {
        return Res.json(200, of("jsonrpc", "2.0", "id", id, "error", of("code", code, "message", message)));
    }

    /**
     * POST .../catalog, .../category, .../ticket with {"jsonrpc":"2.0","id","method","params":
     * {"auth":{"basic_auth","business"}, ...}}. Answers {"jsonrpc","id","result":{"message",
     * "messages","value"}} or, with HTTP 200 as JSON-RPC does, {"jsonrpc","id","error":{"code",
     * "message"}}: -32700 unreadable, -32601 unknown method, 401 wrong credentials, 404 unknown
     * issue or ticket, 403 no right on the issue.
     * catalog "retrieve": the publications the point of sale ("business") may see, with their
     * issues published by today; category "retrieve": categories with the visible titles
     * (with_titles) ; ticket "create" (issue, format) / "renew" (ticket).
     */
    private Res rpc(Req r, String service) {
        Map<String, Object> env;
        try {
            env = obj(Json.parse(r.text()));
        } catch (IllegalArgumentException e) {
            return rpcError(null, -32700, "Parse error");
        }
        Object id = env.get("id");
        String method = str(env, "method", "");
        Map<String, Object> params = obj(env.get("params"));
        Map<String, Object> auth = obj(params.get("auth"));
        if (!credentialsOk(str(auth, "basic_auth", null), str(auth, "business", null))) {
            return rpcError(id, 401, "Authentication failed");
        }
        String pos = str(params, "point_of_sale", str(auth, "business", ""));
        Object value;
        switch (service + "." + method) {
            case "catalog.retrieve": {
                List<Object> pubs = new ArrayList<>();
                for (Map<String, Object> p : publications(pos)) pubs.add(publication(p));
                value = pubs;
                break;
            }
            case "category.retrieve": {
                List<String> visible = new ArrayList<>();
                for (Map<String, Object> p : publications(pos)) visible.add(str(p, "mid", ""));
                List<Object> categories = new ArrayList<>();
                for (Object o : list(catalog().get("categories"))) {
                    Map<String, Object> c = obj(o);
                    List<Object> titles = new ArrayList<>();
                    if (bool(params, "with_titles", false)) {
                        for (Object t : list(c.get("titles"))) if (visible.contains(String.valueOf(t))) titles.add(String.valueOf(t));
                    }
                    categories.add(of("mid", c.get("mid"), "name", c.get("name"), "titles", titles));
                }
                value = categories;
                break;
            }
            case "ticket.create": {
                Issue issue = findIssue(str(params, "issue", null));
                if (issue == null) return rpcError(id, 404, "Unknown issue " + params.get("issue"));
                if (!bool(issue.issue, "is_free", false) && !bool(issue.issue, "has_right", true)) {
                    return rpcError(id, 403, "No right on issue " + issue.mid());
                }
                value = ticketValue(createTicket(str(params, "issue", null), str(params, "format", "x-ml-pdf"), "press:" + pos));
                break;
            }
            case "ticket.renew": {
                List<Object> tickets = s.readList("state/tickets.json");
                Map<String, Object> t = null;
                for (Object o : tickets) if (String.valueOf(obj(o).get("mid")).equals(str(params, "ticket", ""))) t = obj(o);
                if (t == null) return rpcError(id, 404, "Unknown ticket " + params.get("ticket"));
                t.put("expiresAt", s.now() + 1000 * num(t, "lifetime", 3600));
                t.put("renewals", num(t, "renewals", 0) + 1);
                s.write("state/tickets.json", tickets);
                value = ticketValue(t);
                break;
            }
            default:
                return rpcError(id, -32601, "Method not found: " + service + "." + method);
        }
        return Res.json(200, of("jsonrpc", "2.0", "id", id, "result", of("message", null, "messages", List.of(), "value", value)));
    }

    private Map<String, Object> catalog() {
        return s.readObject("catalog.json");
    }

    private List<Map<String, Object>> publications(String pos) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Object o : list(catalog().get("publications"))) {
            List<Object> allowed = list(obj(o).get("pointsOfSale"));
            if (allowed.isEmpty() || allowed.contains(pos)) result.add(obj(o));
        }
        return result;
    }

    /** PublicationResponse, with the issues dated up to today. */
    private Map<String, Object> publication(Map<String, Object> p) {
        List<Object> versions = new ArrayList<>();
        for (Object vo : list(p.get("versions"))) {
            Map<String, Object> v = obj(vo);
            List<Object> issues = new ArrayList<>();
            for (Object io : list(v.get("issues"))) {
                Issue issue = new Issue(p, v, obj(io));
                if (issue.date().isAfter(LocalDate.now(java.time.ZoneOffset.UTC))) continue;
                LocalDate d = issue.date();
                byte[] pkg = packageBytes(issue);
                String mid = issue.mid();
                issues.add(of("mid", mid, "number_of_pages", str(issue.issue, "number_of_pages", "1"),
                        "number", str(issue.issue, "number", mid), "date", d.toString(),
                        "day", d.getDayOfMonth(), "month", d.getMonthValue(), "year", d.getYear(),
                        "is_free", bool(issue.issue, "is_free", false), "has_right", bool(issue.issue, "has_right", true),
                        "text_mode", bool(issue.issue, "text_mode", false),
                        "releases", pkg == null ? List.of() : List.of(of("format", "x-ml-pdf", "size", (long) pkg.length)),
                        "numeo", of("ios", "hit/" + mid + "?os=ios", "android", "hit/" + mid + "?os=android")));
            }
            versions.add(of("mid", v.get("mid"), "is_main", bool(v, "is_main", false), "name", str(v, "name", ""),
                    "language_code", str(v, "language_code", "fr-FR"), "issues", issues));
        }
        return of("mid", p.get("mid"), "discriminator", p.get("discriminator"), "description", str(p, "description", ""),
                "periodicity", str(p, "periodicity", ""), "title", p.get("title"), "versions", versions);
    }

    /** An issue with its publication and version. */
    private final class Issue {
        final Map<String, Object> publication, version, issue;

        Issue(Map<String, Object> publication, Map<String, Object> version, Map<String, Object> issue) {
            this.publication = publication;
            this.version = version;
            this.issue = issue;
        }

        String mid() {
            return str(issue, "mid", "");
        }

        LocalDate date() {
            return LocalDate.parse(StandInServer.utcDate(s.time(str(issue, "date", "D0"))));
        }
    }

    /** The issue named by its mid, by "version_issue" or by "publication_version_issue". */
    private Issue findIssue(String ref) {
        if (ref == null || ref.isEmpty()) return null;
        String mid = ref.substring(ref.lastIndexOf('_') + 1);
        for (Object po : list(catalog().get("publications"))) {
            for (Object vo : list(obj(po).get("versions"))) {
                for (Object io : list(obj(vo).get("issues"))) {
                    if (mid.equals(str(obj(io), "mid", null))) return new Issue(obj(po), obj(vo), obj(io));
                }
            }
        }
        return null;
    }

    /** Stores a new download ticket for an issue; null when there is no such issue. */
    Map<String, Object> createTicket(String issueRef, String format, String source) {
        Issue issue = findIssue(issueRef);
        if (issue == null) return null;
        long lifetime = num(s.config(), "ticketLifetimeSeconds", 3600);
        Map<String, Object> t = of("mid", "T" + s.randomToken(12).replaceAll("[^A-Za-z0-9]", "x"), "issue", issue.mid(),
                "format", format == null ? "x-ml-pdf" : format, "lifetime", lifetime, "createdAt", s.now(),
                "expiresAt", s.now() + 1000 * lifetime, "source", source, "downloads", 0);
        List<Object> tickets = s.readList("state/tickets.json");
        tickets.add(t);
        s.write("state/tickets.json", tickets);
        return t;
    }

    private static Map<String, Object> ticketValue(Map<String, Object> t) {
        return of("mid", t.get("mid"), "lifetime", t.get("lifetime"), "issue", t.get("issue"), "format", t.get("format"),
                "release_key", StandInServer.sha256(t.get("mid") + "/" + t.get("issue")).substring(0, 32));
    }

    // ---------------------------------------------------------------- download and covers

    /**
     * GET /press/download/{ticket}: the issue package of a valid ticket, gzip-compressed zip
     * (what DownloadController unpacks). 404 unknown ticket or no package, 410 expired ticket.
     */
    private Res download(String ticketId) {
        List<Object> tickets = s.readList("state/tickets.json");
        Map<String, Object> t = null;
        for (Object o : tickets) if (ticketId.equals(obj(o).get("mid"))) t = obj(o);
        if (t == null) throw new Fail(Res.text(404, "text/plain", "unknown ticket " + ticketId));
        if (num(t, "expiresAt", 0) < s.now()) throw new Fail(Res.text(410, "text/plain", "ticket expired " + ticketId));
        Issue issue = findIssue(str(t, "issue", ""));
        byte[] pkg = issue == null ? null : packageBytes(issue);
        if (pkg == null) throw new Fail(Res.text(404, "text/plain", "no package for issue " + t.get("issue")));
        t.put("downloads", num(t, "downloads", 0) + 1);
        s.write("state/tickets.json", tickets);
        return new Res(200, "application/octet-stream", pkg)
                .with("Content-Disposition", "attachment; filename=\"" + issue.mid() + ".zip.gz\"");
    }

    /**
     * The package of an issue: packages/{mid}.zip as is, or a zip of packages/{mid}/, or of
     * packages/_template/ with {{title}}, {{issue}}, {{publication}}, {{date}}, {{day}},
     * {{month}}, {{year}}, {{pages}}, {{language}} filled in (in .xml, .json, .txt, .html files);
     * then gzip-compressed.
     */
    private byte[] packageBytes(Issue issue) {
        try {
            File dir = new File(s.dataDir, "packages");
            File zip = new File(dir, issue.mid() + ".zip");
            byte[] bytes;
            if (zip.isFile()) {
                bytes = Files.readAllBytes(zip.toPath());
            } else {
                File root = new File(dir, issue.mid());
                boolean template = !root.isDirectory();
                if (template) root = new File(dir, "_template");
                if (!root.isDirectory()) return null;
                LocalDate d = issue.date();
                Map<String, String> vars = Map.of("{{title}}", str(issue.publication, "title", ""), "{{issue}}", issue.mid(),
                        "{{publication}}", str(issue.publication, "mid", ""), "{{date}}", d.toString(),
                        "{{day}}", String.valueOf(d.getDayOfMonth()), "{{month}}", String.valueOf(d.getMonthValue()),
                        "{{year}}", String.valueOf(d.getYear()), "{{pages}}", str(issue.issue, "number_of_pages", "1"),
                        "{{language}}", str(issue.version, "language_code", ""));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (ZipOutputStream z = new ZipOutputStream(out)) {
                    addTree(z, root, "", template ? vars : Map.of());
                }
                bytes = out.toByteArray();
            }
            ByteArrayOutputStream gz = new ByteArrayOutputStream();
            try (GZIPOutputStream g = new GZIPOutputStream(gz)) {
                g.write(bytes);
            }
            return gz.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void addTree(ZipOutputStream z, File dir, String prefix, Map<String, String> vars) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) return;
        TreeMap<String, File> sorted = new TreeMap<>();
        for (File f : files) sorted.put(f.getName(), f);
        for (File f : sorted.values()) {
            String name = prefix + f.getName();
            if (f.isDirectory()) {
                ZipEntry e = new ZipEntry(name + "/");
                e.setMethod(ZipEntry.STORED);
                e.setSize(0);
                e.setCrc(0);
                z.putNextEntry(e);
                z.closeEntry();
                addTree(z, f, name + "/", vars);
                continue;
            }
            byte[] data = Files.readAllBytes(f.toPath());
            if (!vars.isEmpty() && name.matches(".*\\.(xml|json|txt|html)")) {
                String text = new String(data, StandardCharsets.UTF_8);
                for (Map.Entry<String, String> v : vars.entrySet()) text = text.replace(v.getKey(), v.getValue());
                data = text.getBytes(StandardCharsets.UTF_8);
            }
            z.putNextEntry(new ZipEntry(name));
            z.write(data);
            z.closeEntry();
        }
    }

    /**
     * GET /press/cover/{issueMid}[.ext]: covers/{issueMid}.png|.jpg, else covers/{publicationMid}
     * .png|.jpg, else a plain PNG coloured after the publication. 404 for an unknown issue.
     */
    private Res cover(String name) throws IOException {
        String mid = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
        Issue issue = findIssue(mid);
        if (issue == null) throw new Fail(Res.text(404, "text/plain", "unknown issue " + mid));
        for (String base : List.of(mid, str(issue.publication, "mid", ""))) {
            for (String ext : List.of("png", "jpg")) {
                File f = new File(s.dataDir, "covers/" + base + "." + ext);
                if (f.isFile()) return new Res(200, ext.equals("png") ? "image/png" : "image/jpeg", Files.readAllBytes(f.toPath()));
            }
        }
        return new Res(200, "image/png", png(str(issue.publication, "mid", mid), 240, 320));
    }

    /** A plain image, two tones derived from the key; drawn pixel by pixel (no display needed). */
    static byte[] png(String key, int w, int h) throws IOException {
        int c = key.hashCode();
        int dark = 0xff000000 | (c & 0x7f7f7f), light = 0xff000000 | ((c & 0x7f7f7f) + 0x606060);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, y < h / 4 ? light : dark);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- counting hits

    /** Any request under /acpm/ counts one hit for its path and query in state/hits.json; 204. */
    Res hit(Req r) {
        String key = String.join("/", r.path.subList(1, r.path.size()));
        String q = r.ex.getRequestURI().getRawQuery();
        if (q != null) key += "?" + q;
        Map<String, Object> hits = s.readObject("state/hits.json");
        hits.put(key, num(hits, key, 0) + 1);
        s.write("state/hits.json", hits);
        return new Res(204, null, new byte[0]);
    }

    // ---------------------------------------------------------------- podcasts and media

    /**
     * GET /podcast/podcast-catalog.json: PodcastListResponse from podcasts.json, with absolute
     * URLs to /media/ on this server, the podcasts published by today, each duration the sum of
     * its songs', sizes those of the media files in kilobytes (the app's unit); podcastsAvailable
     * when "available" and any.
     */
    Res podcasts(Req r) throws IOException {
        if (!"podcast-catalog.json".equals(r.seg(1)) || r.path.size() != 2) throw new Fail(Res.json(404, of("error", "not_found")));
        Map<String, Object> data = s.readObject("podcasts.json");
        String media = r.origin() + "/media/";
        List<Object> podcasts = new ArrayList<>();
        for (Object o : list(data.get("podcasts"))) {
            Map<String, Object> p = obj(o);
            long published = s.time(str(p, "publicationDate", "D0"));
            if (published > s.now()) continue;
            List<Object> songs = new ArrayList<>();
            long total = 0;
            for (Object so : list(p.get("songs"))) {
                Map<String, Object> song = obj(so);
                long d = num(song, "duration", 0);
                total += d;
                Map<String, Object> album = obj(song.get("album"));
                songs.add(of("artist", str(song, "artist", ""), "title", str(song, "title", ""), "duration", d,
                        "durationText", clock(d), "album", of("title", str(album, "title", ""),
                                "coverUrl", media + str(album, "cover", str(p, "picture", "")))));
            }
            long duration = num(p, "duration", total);
            String file = str(p, "file", "");
            podcasts.add(of("title", p.get("title"), "url", media + file, "pictureUrl", media + str(p, "picture", ""),
                    "publicationDate", StandInServer.utcDate(published), "duration", duration, "durationText", clock(duration),
                    "size", Math.round(mediaBytes(file).length / 1000.0), "songs", songs));
        }
        return Res.json(200, of("podcasts", podcasts, "podcastsAvailable", bool(data, "available", true) && !podcasts.isEmpty()));
    }

    private static String clock(long seconds) {
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** GET /media/{path}: a file of media/, or a generated silent .wav / plain .png in its place. */
    Res media(Req r) throws IOException {
        String name = String.join("/", r.path.subList(1, r.path.size()));
        if (name.isEmpty() || name.contains("..")) throw new Fail(Res.json(404, of("error", "not_found")));
        byte[] data = mediaBytes(name);
        if (data == null) throw new Fail(Res.json(404, of("error", "not_found", "media", name)));
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = switch (ext) {
            case "wav" -> "audio/wav";
            case "mp3" -> "audio/mpeg";
            case "mp4" -> "video/mp4";
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            default -> "application/octet-stream";
        };
        return new Res(200, type, data);
    }

    private byte[] mediaBytes(String name) throws IOException {
        File f = new File(s.dataDir, "media/" + name);
        if (f.isFile()) return Files.readAllBytes(f.toPath());
        if (name.endsWith(".png")) return png(name, 300, 300);
        if (!name.endsWith(".wav")) return null;
        long seconds = 5;
        for (Object o : list(s.readObject("podcasts.json").get("podcasts"))) {
            if (name.equals(str(obj(o), "file", ""))) {
                long total = 0;
                for (Object so : list(obj(o).get("songs"))) total += num(obj(so), "duration", 0);
                seconds = num(obj(o), "duration", total);
            }
        }
        return silence((int) seconds);
    }

    /** A silent 8 kHz 8-bit mono WAV file of the given length. */
    private static byte[] silence(int seconds) {
        int n = 8000 * Math.max(1, seconds);
        byte[] b = new byte[44 + n];
        java.nio.ByteBuffer h = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        java.util.Arrays.fill(b, 44, b.length, (byte) 0x80);
        return b;
    }
}

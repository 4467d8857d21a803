// Stand-in for the app's backend (its real server can't be had here): the shared catalogue loaded from seed.json
// (books, reading lists, recommendation categories, achievements, banners, push texts, config) and the look-ups on
// it that don't depend on a user: text search, ISBN look-up, editions, books by the same authors, lists and moods.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Catalog {
    static final class Book {
        String id, title, isbn, isbn13, publisher, synopsis, language, thumb, translator;
        List<String> author = new ArrayList<>();
        Integer pageCount, publicationYear;
        float rating;
        long ratingCount;
        Map<String, String> provider;
        Boolean sentByTag;
        List<String> moods = new ArrayList<>(), styles = new ArrayList<>();
    }

    /** A reading list, an explore row or a mood: a name and book ids. */
    static final class NamedList {
        String id, name;
        List<String> books = new ArrayList<>();

        NamedList() {
        }

        NamedList(String id, String name, List<String> books) {
            this.id = id;
            this.name = name;
            this.books = books;
        }
    }

    static final class Category {
        String _id, name, type, thumb;
    }

    static final class Level {
        String name, picture;
        int comparison;
    }

    static final class AchievementDef {
        String id, name, type, metric, description, content, lockedPicture, discoverBookId;
        List<Level> levels = new ArrayList<>();
    }

    final Map<String, Book> books = new LinkedHashMap<>();
    final List<NamedList> readingLists, exploreLists;
    final List<Category> categories;
    final List<AchievementDef> achievements;
    final List<JsonObject> bookBanners, banners;
    final JsonObject challenge, pushes, config;
    final Set<String> segmentOptions;

    Catalog(JsonObject seed) {
        Gson gson = new Gson();
        List<Book> list = gson.fromJson(seed.get("books"), new TypeToken<List<Book>>() { }.getType());
        list.forEach(this::add);
        readingLists = gson.fromJson(seed.get("readingLists"), new TypeToken<List<NamedList>>() { }.getType());
        exploreLists = gson.fromJson(seed.get("exploreLists"), new TypeToken<List<NamedList>>() { }.getType());
        categories = gson.fromJson(seed.get("categories"), new TypeToken<List<Category>>() { }.getType());
        achievements = gson.fromJson(seed.get("achievements"), new TypeToken<List<AchievementDef>>() { }.getType());
        bookBanners = gson.fromJson(seed.get("bookBanners"), new TypeToken<List<JsonObject>>() { }.getType());
        banners = gson.fromJson(seed.get("banners"), new TypeToken<List<JsonObject>>() { }.getType());
        segmentOptions = gson.fromJson(seed.get("segmentOptions"), new TypeToken<TreeSet<String>>() { }.getType());
        challenge = seed.getAsJsonObject("challenge");
        pushes = seed.getAsJsonObject("pushes");
        config = seed.getAsJsonObject("config");
    }

    void add(Book b) {
        books.put(b.id, b);
    }

    Book book(String id) {
        Book b = id == null ? null : books.get(id);
        if (b == null) throw BackendStub.err(404, "book not found: " + id);
        return b;
    }

    Category category(String id, String type) {
        return categories.stream().filter(c -> c._id.equals(id) && c.type.equals(type)).findFirst()
                .orElseThrow(() -> BackendStub.err(404, type + " category not found: " + id));
    }

    /** Finds a book by ISBN-10 or ISBN-13, with or without hyphens. */
    Book byIsbn(String code) {
        String c = code.replaceAll("[^0-9Xx]", "").toUpperCase();
        String as13 = c.length() == 10 ? isbn13(c) : c;
        return books.values().stream().filter(b -> c.equals(b.isbn) || c.equals(b.isbn13) || as13.equals(b.isbn13))
                .findFirst().orElse(null);
    }

    /** Books whose title, authors, publisher or ISBN hold every word of the query; title hits first. */
    List<Book> search(String query) {
        List<String> words = Arrays.stream(norm(query).split("\\s+")).filter(w -> !w.isEmpty()).toList();
        String q = norm(query);
        return books.values().stream()
                .filter(b -> {
                    String text = norm(b.title + " " + String.join(" ", b.author) + " " + b.publisher + " " + b.isbn + " " + b.isbn13);
                    return words.stream().allMatch(text::contains);
                })
                .sorted(Comparator.comparing((Book b) -> !norm(b.title).contains(q)).thenComparing(b -> -b.ratingCount))
                .toList();
    }

    /** Other editions: same title and a shared author, not the edition with this ISBN. */
    List<Book> editions(String title, String authors, String isbn) {
        Set<String> names = names(authors);
        return books.values().stream()
                .filter(b -> norm(b.title).equals(norm(title)))
                .filter(b -> names.isEmpty() || b.author.stream().map(Catalog::norm).anyMatch(names::contains))
                .filter(b -> isbn == null || !(isbn.equals(b.isbn) || isbn.equals(b.isbn13)))
                .toList();
    }

    /** Books by any of the comma-separated authors, without the given book. */
    List<Book> byAuthors(String authors, String excludeId) {
        Set<String> names = names(authors);
        return books.values().stream()
                .filter(b -> !b.id.equals(excludeId) && b.author.stream().map(Catalog::norm).anyMatch(names::contains))
                .toList();
    }

    private static Set<String> names(String authors) {
        if (authors == null) return Set.of();
        return Arrays.stream(authors.split(",")).map(Catalog::norm).filter(s -> !s.isEmpty()).collect(Collectors.toSet());
    }

    /** Each mood category is also a list (explore's moods open it through readingListBooks). */
    List<NamedList> moodLists() {
        return categories.stream().filter(c -> c.type.equals("mood"))
                .map(c -> new NamedList(c._id, c.name, books.values().stream().filter(b -> b.moods.contains(c._id)).map(b -> b.id).toList()))
                .toList();
    }

    NamedList list(String id) {
        return Stream.concat(readingLists.stream(), moodLists().stream()).filter(l -> l.id.equals(id))
                .findFirst().orElseThrow(() -> BackendStub.err(404, "list not found: " + id));
    }

    List<NamedList> listsWith(String bookId) {
        return readingLists.stream().filter(l -> l.books.contains(bookId)).toList();
    }

    static String norm(String s) {
        if (s == null) return "";
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase().trim();
    }

    static String isbn13(String isbn10) {
        String core = "978" + isbn10.substring(0, 9);
        int sum = 0;
        for (int i = 0; i < 12; i++) sum += (core.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        return core + (10 - sum % 10) % 10;
    }

    static String isbn10(String isbn13) {
        if (!isbn13.startsWith("978")) return null;
        String core = isbn13.substring(3, 12);
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (10 - i) * (core.charAt(i) - '0');
        int check = (11 - sum % 11) % 11;
        return core + (check == 10 ? "X" : String.valueOf(check));
    }
}

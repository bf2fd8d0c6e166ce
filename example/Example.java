/*
 * Parses a book with a nested sequel and a tag list from JSON, adds a tag to the parsed list and
 * prints the book serialized back to JSON.
 */
import com.galviria.yashson.Yashson;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

public class Example {

    public static class Book {
        public String title;
        public Book sequel;
        public List<String> tags;
    }

    public static void main(String[] args) throws Exception {
        String json = "{\"title\":\"Dune\",\"sequel\":{\"title\":\"Messiah\"},\"tags\":[\"sf\"]}";
        Yashson yashson = new Yashson();
        Book book = yashson.parse(new StringReader(json), Book.class, null);
        // The parser builds tags as an ArrayList, so it accepts additions.
        book.tags.add("classic");
        StringWriter writer = new StringWriter();
        yashson.serialize(book, writer, null);
        System.out.println(writer);
    }

}

package ruby.fluffy.helpme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** The client run loads both configs from the run folder (TestGame.client() edits them first), and a value edited in the file is what the code reads. */
class StartClientTest {
    @Test
    void readsBothConfigFilesFromTheRunFolder() throws Exception {
        TestGame.client();

        assertEquals(false, RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get());
        assertEquals(300, RubyAdditions.CLIENT_CONFIG.cloudHeight.get());
        assertEquals(5, RubyAdditions.SERVER_CONFIG.enchanting.maximumHorizontalDistance.get());
        // Below its range, so it is corrected to the lower bound, in the file too.
        assertEquals(0, RubyAdditions.SERVER_CONFIG.enchanting.minimumVerticalDistance.get());
        assertTrue(Files.readString(Path.of("config/ru3yy-server.toml")).contains("minimumVerticalDistance = 0"));
    }
}

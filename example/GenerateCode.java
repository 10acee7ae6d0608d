/*
 * The example that does the code-generation host's part, since the host can't run here: it reads
 * an app's UI settings from a properties file, runs the five templates with the platform's line
 * separator, and writes each generated file where the generated sources expect it.
 */
import CodeGenerator.dbg002_confc_template;
import CodeGenerator.dbg002_confh_template;
import CodeGenerator.dbg002c_template;
import CodeGenerator.dbg002h_template;
import CodeGenerator.motorlibc_template;
import com.ifx.davex.appjetinteract.App2JetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class GenerateCode
{
  public static void main(String[] args) throws IOException
  {
    // Any other argument count prints the usage and exits with status 1 before anything is read or
    // written.
    if (args.length != 2)
    {
      System.err.println("usage: java -cp target/classes GenerateCode <settings.properties> <outputDir>");
      System.exit(1);
    }
    Properties settings = new Properties();
    try (InputStream in = Files.newInputStream(Paths.get(args[0])))
    {
      settings.load(in);
    }
    App2JetInterface app = new App2JetInterface(settings);
    Path out = Paths.get(args[1]);
    // Each template puts exactly this separator into its output, as TemplatesTest checks with
    // "\r\n".
    String nl = System.lineSeparator();

    write(out.resolve("src/DBG002/DBG002.c"), dbg002c_template.create(nl).generate(app));
    write(out.resolve("inc/DBG002/DBG002.h"), dbg002h_template.create(nl).generate(app));
    write(out.resolve("src/DBG002/DBG002_Conf.c"), dbg002_confc_template.create(nl).generate(app));
    write(out.resolve("inc/DBG002/DBG002_Conf.h"), dbg002_confh_template.create(nl).generate(app));
    write(out.resolve("src/LIBS/MOTORLIB.c"), motorlibc_template.create(nl).generate(app));
  }

  private static void write(Path file, String text) throws IOException
  {
    // The src and inc subfolders may not exist yet, and writeString would fail without them.
    Files.createDirectories(file.getParent());
    // Writes UTF-8 and replaces any file already there.
    Files.writeString(file, text);
    System.out.println(file);
  }
}

/*
 * Generates, at compile time, the Java source of CommandTable: a HashMap whose constructor fills
 * it with one anonymous CommandFactory per @CommandDef class, keyed by the annotation's value.
 * Each factory calls the class's no-argument constructor, then assigns every @Param field from
 * args.get(param value), cast to the field's declared type. The source is built in a StringBuilder
 * and written through the Filer once.
 */
package la.niub.android.command;

import java.io.IOException;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

/**
 * Generates CommandTable, the factories of the @CommandDef classes.
 */
@SupportedAnnotationTypes("la.niub.android.command.CommandDef")
public class CommandProcessor extends AbstractProcessor {

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment env) {
        // Rounds without @CommandDef get an empty set, so CommandTable is written only once;
        // creating the same source file twice through the Filer fails.
        if (annotations.isEmpty()) {
            return false;
        }
        StringBuilder source = new StringBuilder("package la.niub.android.command;\n"
                + "public class CommandTable extends java.util.HashMap<String, CommandFactory> {{\n");
        for (Element type : env.getElementsAnnotatedWith(CommandDef.class)) {
            // Two classes with the same value both emit put, and the later one replaces the
            // earlier in the map.
            source.append("put(\"").append(type.getAnnotation(CommandDef.class).value())
                    .append("\", new CommandFactory() { public Command newCommand(java.util.Map<String, Object> args) {\n")
                    .append(type).append(" command = new ").append(type).append("();\n");
            for (Element field : type.getEnclosedElements()) {
                Param param = field.getAnnotation(Param.class);
                if (null != param) {
                    source.append("command.").append(field.getSimpleName()).append(" = (").append(field.asType())
                            .append(") args.get(\"").append(param.value()).append("\");\n");
                }
            }
            source.append("return command; }});\n");
        }
        try {
            processingEnv.getFiler().createSourceFile("la.niub.android.command.CommandTable").openWriter()
                    .append(source.append("}}\n")).close();
        } catch (IOException e) {
            // process cannot throw a checked exception, so the write failure is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
        return true;
    }
}

package com.rensatec.kgpe.shell;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The Class ComandoShellUtilidad.
 */
public class ComandoShellUtilidad {

    /**
     * Concatena los ficheros, en el orden de la lista, con el comando Unix cat.
     *
     * @param listaFicheros the lista ficheros
     * @param ficheroDestino the fichero destino
     * @throws Exception si cat no termina con codigo 0
     */
    public void concatenarUnix(List<String> listaFicheros,
            String ficheroDestino) throws Exception {
        List<String> comando = new ArrayList<String>();
        comando.add("cat");
        comando.addAll(listaFicheros);
        Process proceso = new ProcessBuilder(comando)
                .redirectOutput(new File(ficheroDestino))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        int codigo = proceso.waitFor();
        if (codigo != 0) {
            throw new Exception("cat termino con codigo " + codigo);
        }
    }
}

package com.rensatec.kgpe.batch;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobParametersBuilder;
import org.springframework.batch.core.launch.JobLauncher;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Pruebas del job concatenarJob tal como lo arranca concatenarJob.xml.
 */
public class ConcatenarJobTest {

    /** The carpeta. */
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /**
     * Lanza concatenarJob sobre los ficheros dados de la carpeta.
     *
     * @param noClientesNoNuevos the nombre fichero DUN no clientes no nuevos
     * @return the estado del job
     */
    private BatchStatus lanzar(String noClientesNoNuevos) throws Exception {
        ClassPathXmlApplicationContext contexto = new ClassPathXmlApplicationContext(
                "concatenarJob.xml");
        try {
            String ruta = carpeta.getRoot() + "/";
            return contexto.getBean("jobLauncher", JobLauncher.class).run(
                    contexto.getBean("concatenarJob", Job.class),
                    new JobParametersBuilder()
                            .addString("nombreFicheroDUNClientes", ruta + "A")
                            .addString("nombreFicheroDUNNoClientesNoNuevos", ruta + noClientesNoNuevos)
                            .addString("nombreFicheroDUNNoClientesNuevos", ruta + "C")
                            .addString("nombreFicheroDUNConcatenado", ruta + "D")
                            .toJobParameters()).getStatus();
        } finally {
            contexto.close();
        }
    }

    /**
     * Crea los tres ficheros de entrada.
     */
    @Before
    public void crearFicheros() throws Exception {
        Files.writeString(carpeta.newFile("A").toPath(), "cliente1\ncliente2\n");
        Files.writeString(carpeta.newFile("B").toPath(), "noNuevo1\nnoNuevo2\n");
        Files.writeString(carpeta.newFile("C").toPath(), "nuevo1\nnuevo2\n");
    }

    /**
     * Concatena los tres ficheros en orden.
     */
    @Test
    public void concatenaEnOrden() throws Exception {
        assertEquals(BatchStatus.COMPLETED, lanzar("B"));
        assertEquals("cliente1\ncliente2\nnoNuevo1\nnoNuevo2\nnuevo1\nnuevo2\n",
                Files.readString(new File(carpeta.getRoot(), "D").toPath()));
    }

    /**
     * Falla si falta un fichero de entrada.
     */
    @Test
    public void fallaSiFaltaUnFichero() throws Exception {
        assertEquals(BatchStatus.FAILED, lanzar("falta"));
    }
}
